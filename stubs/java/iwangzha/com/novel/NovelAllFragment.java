// Plain stand-in for the novel SDK (iwangzha.com.novel): no novel content; init does nothing and no page is opened.
package iwangzha.com.novel;

import androidx.fragment.app.Fragment;

/** An empty page; the ad outcome calls are dropped. */
public class NovelAllFragment extends Fragment {
    public void accessAdCallback(String callBackData, String methodName, boolean success) {
    }

    public void onVideoLoaded(String callBackData) {
    }

    public void onVideoAdClick(String callBackData) {
    }

    public void onVideoAdClose(String callBackData, String methodName) {
    }
}
