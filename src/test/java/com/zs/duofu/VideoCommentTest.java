/*
 * Drives the square-dance video player under Robolectric and checks its comments popup and a
 * comment's replies popup against what the video data source returns. openComments fills the
 * AppConstant clock entries from the app-init response, opens the player, pages the ViewPager2
 * until the wanted title shows, and taps that video's comment count. Each test then compares the
 * popup with serverComments, which reads up to 50 top-level comments of a video straight from the
 * data source. write fills and confirms whatever dialog is newest, so it must follow the tap that
 * opens the editor. The paging tests first post comments on video "v2" through the data source, so
 * the list has known newest entries.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.zs.duofu.activity.SquareDancingVideoActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.ClockEntity;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.form.CommentForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** A video's comments popup (from the square-dance player) and the replies popup of a comment. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentTest extends ContentSupport {

    /** Logs a new user in, opens the square-dance player, goes to the video titled so and taps its comment count. */
    private static Dialog openComments(String title, String firstComment) {
        // Any clock entry whose key is not "clockvideo" is stored as newsClockEntity, so if there
        // are several such entries the last one in the list is kept.
        for (ClockEntity c : Injection.provideAppDataSource().appInit().blockingFirst().getData().getClock()) {
            if (c.getKey().equals("clockvideo")) {
                AppConstant.videoClockEntity = c;
            } else {
                AppConstant.newsClockEntity = c;
            }
        }
        Intent i = new Intent().setClassName("com.zs.duofu", SquareDancingVideoActivity.class.getName()).putExtra("channel", "guangchang");
        Activity a = open(SquareDancingVideoActivity.class, i);
        // The first page must show "入门广场舞" before paging starts, so the pager has its data when
        // its items are searched.
        waitUntil(() -> withText(root(a), "入门广场舞").size() > 0);
        ViewPager2 pager = a.findViewById(R.id.vvp);
        View item = null;
        // There is no upper bound on p. The loop ends only once some page shows a TextView with
        // the title, so the title must be somewhere in the feed.
        for (int p = 0; item == null; p++) {
            pager.setCurrentItem(p, false);
            // Idling the main looper for 200 ms lets the page that was just selected, without
            // smooth scrolling, bind its views before they are searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<TextView> titles = withText(pager, title);
            item = titles.isEmpty() ? null : titles.get(0);
        }
        // The title sits somewhere inside its page item. Climbing the parents until one holds
        // video_comment_tv reaches the comment count of that same video, not of another page.
        while (item.findViewById(R.id.video_comment_tv) == null) {
            item = (View) item.getParent();
        }
        click(item.findViewById(R.id.video_comment_tv));
        // The latest dialog is the popup this tap opened. Waiting for firstComment to show in it
        // means the list has loaded from the server.
        Dialog popup = ShadowDialog.getLatestDialog();
        waitUntil(() -> withText(root(popup), firstComment).size() > 0);
        return popup;
    }

    /**
     * The no-argument form reads video "v1", which the first two tests compare against the popup
     * opened from "入门广场舞".
     */
    private static List<FirstLevelCommentEntity> serverComments() {
        return serverComments("v1");
    }

    private static List<FirstLevelCommentEntity> serverComments(String videoId) {
        // Page 1 with size 50 is read, so the size comparisons hold only while the video has at
        // most 50 top-level comments.
        return Injection.provideVideoDataSource().getComments(1, 50, videoId, 10).blockingFirst().getData();
    }

    private static void write(String text) {
        // The editor is taken to be the newest dialog, so any dialog opened after the input dialog
        // would be filled instead.
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.input_message_et)).setText(text);
        click(editor.findViewById(R.id.confirm_iv));
    }

    @Test
    public void commentsPopupListsCommentsAndTakesANewOne() {
        loginFresh();
        Dialog popup = openComments("入门广场舞", "跟着跳了一遍");
        TextView header = popup.findViewById(R.id.tv_comment_num);
        // Every non-digit is stripped, so a header of "全部7条评论" gives 7. The count is read before
        // posting so the header can be checked against it afterwards.
        int shown = Integer.parseInt(header.getText().toString().replaceAll("\\D", ""));
        int stored = serverComments().size();
        click(popup.findViewById(R.id.tv_temp));
        Dialog editor = ShadowDialog.getLatestDialog();
        // Tapping tv_temp must open a separate editor dialog rather than leave the comments popup
        // on top.
        assertNotSame(popup, editor);
        write("跳得真好");
        RecyclerView list = popup.findViewById(R.id.recyclerView_firstcomment);
        shown(list, "跳得真好");
        // The header must show the count plus one as soon as the comment appears, without the
        // popup being reopened.
        assertEquals("全部" + (shown + 1) + "条评论", header.getText().toString());
        assertEquals(stored + 1, serverComments().size());
        // Index 0 holds the new comment, so the server lists comments newest first.
        assertEquals("跳得真好", serverComments().get(0).getContent());
    }

    @Test
    public void repliesPopupShowsThreadLikesCommentAndTakesAReply() {
        loginFresh();
        Dialog popup = openComments("入门广场舞", "跟着跳了一遍");
        RecyclerView list = popup.findViewById(R.id.recyclerView_firstcomment);
        // Climbing from the row that shows the comment text reaches the view holding
        // layout_reply_list, which is this comment's reply preview.
        View preview = (View) shown(list, "跟着跳了一遍").getParent();
        while (preview.findViewById(R.id.layout_reply_list) == null) {
            preview = (View) preview.getParent();
        }
        click(preview.findViewById(R.id.layout_reply_list));
        Dialog replies = ShadowDialog.getLatestDialog();
        RecyclerView thread = replies.findViewById(R.id.reply_list);
        shown(thread, "坚持下来效果更好！");
        // startsWith still matches if the content goes on past that text. get() throws if no
        // stored comment matches.
        FirstLevelCommentEntity parent = serverComments().stream().filter(c -> c.getContent().startsWith("跟着跳了一遍")).findFirst().get();
        assertEquals(String.valueOf(parent.getReplynum()), ((TextView) replies.findViewById(R.id.reply_num)).getText().toString());

        TextView likes = replies.findViewById(R.id.like_num);
        click(replies.findViewById(R.id.like_icon));
        // parent was fetched before the like, so the expected count is its like count plus one.
        // The wait covers the like request.
        waitUntil(() -> likes.getText().toString().equals(String.valueOf(parent.getLikenum() + 1)));

        click(replies.findViewById(R.id.comment_btn));
        write("我也坚持");
        shown(thread, "我也坚持");
        // parent still holds the reply count from before the reply, hence the plus one.
        assertEquals(String.valueOf(parent.getReplynum() + 1), ((TextView) replies.findViewById(R.id.reply_num)).getText().toString());
    }

    @Test
    public void commentPagesFollowEachOtherAndRefreshStartsOver() {
        loginFresh();
        // Twelve top-level comments (empty commentid and replyid) are posted on "v2". Because the
        // list is newest first, "第12条" heads it, and the popup opening waits for that text.
        for (int n = 1; n <= 12; n++) {
            CommentForm form = new CommentForm();
            form.setVideoid("v2");
            form.setCommentid("");
            form.setReplyid("");
            form.setContent("第" + n + "条");
            Injection.provideVideoDataSource().comment(form).blockingFirst();
        }
        Dialog popup = openComments("广场舞分解教学", "第12条");
        RecyclerView list = popup.findViewById(R.id.recyclerView_firstcomment);
        // Only the first page of 10 is in the list before any load-more.
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = popup.findViewById(R.id.comments_refresh);
        assertTrue(refresh.autoLoadMore());
        // The test waits until the second page has added rows and the refresh layout is back to
        // None, its idle state.
        settle(() -> list.getAdapter().getItemCount() > 10 && refresh.getState() == RefreshState.None);
        shown(list, "第1条");
        // "v2" may also hold comments posted by other tests, so the expected size is the server
        // total capped at two pages of 10.
        assertEquals(Math.min(serverComments("v2").size(), 20), list.getAdapter().getItemCount());

        click(popup.findViewById(R.id.tv_temp));
        write("第13条");
        shown(list, "第13条");
        // Posting a comment reloads from page 1, so the two loaded pages shrink back to one page
        // of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        // With "第13条" newest, the first page runs from 13 down to 4, so "第4条" is its tenth and
        // last row.
        shown(list, "第4条");
    }

    @Test
    public void anExactlyFullLastPageEndsPagingWithoutTheEmptyNotice() {
        loginFresh();
        int total = serverComments("v2").size();
        // This rounds the total up to the next multiple of 10. For example, 12 gives 12 + (10 − 2)
        // = 20. A total of 20 gives 20 + 10 = 30, so at least one comment is always posted.
        total += 10 - total % 10;
        // Numbering continues from the current count, so the newest comment is "满页" + total, which
        // is the text the popup waits for.
        for (int n = serverComments("v2").size() + 1; n <= total; n++) {
            CommentForm form = new CommentForm();
            form.setVideoid("v2");
            form.setCommentid("");
            form.setReplyid("");
            form.setContent("满页" + n);
            Injection.provideVideoDataSource().comment(form).blockingFirst();
        }
        Dialog popup = openComments("广场舞分解教学", "满页" + total);
        RecyclerView list = popup.findViewById(R.id.recyclerView_firstcomment);
        SmartRefreshLayout refresh = popup.findViewById(R.id.comments_refresh);
        while (list.getAdapter().getItemCount() < total) {
            // before is copied into a local so the lambda sees a fixed value for this pass's
            // growth check.
            int before = list.getAdapter().getItemCount();
            assertTrue(refresh.autoLoadMore());
            settle(() -> list.getAdapter().getItemCount() > before && refresh.getState() == RefreshState.None);
        }
        // Once all rows are in, one more load is asked for. Because the last page was exactly
        // full, this load gets nothing further.
        assertTrue(refresh.autoLoadMore());
        settle(() -> refresh.getState() == RefreshState.None);
        // That final, empty result must not show comment_empty or change the count, and a further
        // autoLoadMore must return false.
        assertTrue(popup.findViewById(R.id.comment_empty).getVisibility() != View.VISIBLE);
        assertEquals(total, list.getAdapter().getItemCount());
        assertTrue(!refresh.autoLoadMore());
    }
}
