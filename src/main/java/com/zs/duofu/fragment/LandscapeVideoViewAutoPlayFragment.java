/*
 * Adds automatic playback and paging to the inherited landscape video list. When scrolling stops,
 * it resets isfirst, loads more videos if the first visible item is the last one, then starts the
 * first item whose player container is fully on screen.
 */
package com.zs.duofu.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zs.duofu.adapter.VideoRecyclerViewAdapter;

public class LandscapeVideoViewAutoPlayFragment extends LandscapeVideoViewFragment {

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isfirst = true;

                    // With 10 videos this is true only when the first visible position is 9,
                    // meaning the last item sits at the top of the list.
                    boolean isbottom = (mLinearLayoutManager.findFirstVisibleItemPosition() == mVideos.size() - 1) ? true : false;

                    if (isbottom) {

                        getvideoList(false);
                    }

                    autoPlayVideo(recyclerView);
                }
            }

            // 自动播放第一个完全可见的视频（播放器容器可见矩形的top为0且bottom等于容器高度时播放，
            // 此时说明播放器容器已经完全显示在recyclerview内）
            private void autoPlayVideo(RecyclerView recyclerView) {
                if (recyclerView == null) {
                    return;
                }
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    // The cast requires each item view's tag to hold its VideoHolder; the visible
                    // rect of its player container is then compared with the container height.
                    VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) child.getTag();
                    Rect rect = new Rect();
                    viewHolder.mPlayerContainer.getLocalVisibleRect(rect);
                    int videoheight = viewHolder.mPlayerContainer.getHeight();
                    if (rect.top == 0 && rect.bottom == videoheight) {
                        // Breaking after the first match means at most one video starts per idle
                        // scroll state.
                        startPlay(viewHolder.mPosition);
                        break;
                    }
                }

            }
        });
    }
}
