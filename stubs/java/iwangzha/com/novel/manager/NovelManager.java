// Plain stand-in for the novel SDK (iwangzha.com.novel): no novel content; init does nothing and no page is opened.
package iwangzha.com.novel.manager;

import android.app.Activity;

public class NovelManager {
    public static void init(Activity activity, String userId, String placeId, NovelTxcCallback callback) {
    }
}
