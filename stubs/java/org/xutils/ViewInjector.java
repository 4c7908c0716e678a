// Replacement for xUtils3 (org.xutils), not served: fills annotated view fields.
package org.xutils;

import android.view.View;

public interface ViewInjector {
    void inject(Object handler, View view);
}
