// Plain stand-in for the novel SDK (iwangzha.com.novel): no novel content; init does nothing and no page is opened.
package iwangzha.com.novel.manager;

import iwangzha.com.novel.NovelAllFragment;

/** Asked to show an ad for a novel page; never called here, as no page opens. */
public class NovelTxcCallback {
    public void showAd(NovelAllFragment fragment, String callBackData, String methodName) {
    }
}
