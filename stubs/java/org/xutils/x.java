// Replacement for xUtils3 (org.xutils), not served: access to the view injector.
package org.xutils;

import android.view.View;

import org.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public final class x {
    private static final ViewInjector VIEW_INJECTOR = new ViewInjector() {
        /** Sets each @ViewInject field of handler (and its superclasses) to the view with that id. */
        @Override
        public void inject(Object handler, View view) {
            for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    ViewInject inject = field.getAnnotation(ViewInject.class);
                    if (inject != null) {
                        try {
                            field.setAccessible(true);
                            field.set(handler, view.findViewById(inject.value()));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    };

    private x() {
    }

    public static ViewInjector view() {
        return VIEW_INJECTOR;
    }
}
