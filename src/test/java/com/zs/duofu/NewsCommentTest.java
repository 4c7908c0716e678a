/*
 * Tests comments and replies on a news article from the screen down to the stored data. Each test
 * opens NewsActivity or ReplyListActivity by intent with "newsid" (and "commentId") extras. It
 * then acts through the editor dialog or the row buttons and re-reads server state through the
 * news data source to compare counts, order and like flags. Tests that post start with loginFresh;
 * the logged-out test clears the stored user info instead.
 */
package com.zs.duofu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.zs.duofu.activity.LoginActivity;
import com.zs.duofu.activity.NewsActivity;
import com.zs.duofu.activity.ReplyListActivity;
import com.zs.duofu.app.AppConstant;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.FirstLevelCommentEntity;
import com.zs.duofu.data.form.CommentForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Writing comments and replies on a news article, comment rows, and the replies page. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest extends ContentSupport {

    /**
     * Opening is not treated as done until the title text is filled, meaning the article detail
     * has been bound; comment checks come only after that.
     */
    private static NewsActivity openArticle(String id) {
        Intent intent = new Intent().setClassName("com.zs.duofu", NewsActivity.class.getName()).putExtra("newsid", id);
        NewsActivity a = open(NewsActivity.class, intent);
        waitUntil(() -> ((TextView) a.findViewById(R.id.tv_title)).getText().length() > 0);
        return a;
    }

    private static List<FirstLevelCommentEntity> serverComments(String newsId) {
        // Page 1 with size 50 covers every seeded comment plus those the tests add (at most 13 on
        // n4), so size() counts them all.
        return Injection.provideNewsDataSource().getComments(1, 50, newsId, 10).blockingFirst().getData();
    }

    /** Types into the shown comment editor and taps 发送; returns the editor's dialog. */
    private static Dialog write(String text) {
        // Relies on the editor being the most recent dialog, so callers tap the comment or reply
        // trigger before calling this.
        Dialog editor = ShadowDialog.getLatestDialog();
        assertTrue(editor.isShowing());
        ((EditText) editor.findViewById(R.id.input_message_et)).setText(text);
        click(editor.findViewById(R.id.confirm_iv));
        return editor;
    }

    /** The row of the comment list showing this text. */
    private static View row(RecyclerView list, String content) {
        // Climbs from the matching text view to the list's direct child, which is the whole row
        // whose ids the tests look up.
        View v = shown(list, content);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void commentOnArticleIsStoredAndShownFirst() {
        loginFresh();
        NewsActivity a = openArticle("n1");
        int before = serverComments("n1").size();
        // tv_temp is the tap target that opens the comment editor.
        click(a.findViewById(R.id.tv_temp));
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.input_message_et)).setText("多喝温水 ");
        // The counter reads 5/100 for four characters plus a trailing space, so it counts the raw
        // input. The stored content is compared without the space further down.
        assertEquals("5/100", ((TextView) editor.findViewById(R.id.test_tv)).getText().toString());
        click(editor.findViewById(R.id.confirm_iv));
        // A valid comment closes the editor as soon as it is sent.
        assertFalse(editor.isShowing());

        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitUntil(() -> withText(list, "多喝温水").size() > 0);
        assertEquals(before + 1, serverComments("n1").size());
        // Index 0 is the comment just posted, which shows the server lists the newest first.
        FirstLevelCommentEntity mine = serverComments("n1").get(0);
        assertEquals("多喝温水", mine.getContent());
        assertEquals(AppConstant.userLoginEntity.getNickname(), mine.getNickname());
        assertEquals(mine.getNickname(), ((TextView) row(list, "多喝温水").findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void blankOrTooLongCommentIsRefusedBeforeSending() {
        loginFresh();
        NewsActivity a = openArticle("n1");
        int before = serverComments("n1").size();
        click(a.findViewById(R.id.tv_temp));
        // Three spaces count as blank and draw the "请输入文字" toast without sending.
        write("   ");
        assertEquals("请输入文字", toast());

        StringBuilder longText = new StringBuilder();
        // 101 characters is one past the limit. The editor stays open with all 101 kept, and the
        // stored count does not change.
        for (int i = 0; i < 101; i++) {
            longText.append('好');
        }
        Dialog editor = write(longText.toString());
        assertEquals("超过最大字数限制100", toast());
        assertTrue(editor.isShowing());
        assertEquals(101, ((EditText) editor.findViewById(R.id.input_message_et)).getText().length());
        assertEquals(before, serverComments("n1").size());
    }

    @Test
    public void commentRowLikesRepliesReportsAndOpensReplies() {
        loginFresh();
        NewsActivity a = openArticle("n1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        View row = row(list, "早起一杯温开水");
        TextView likes = row.findViewById(R.id.tv_like_count);
        // The starting count is parsed from the row, so the check holds whatever like count the
        // seed has.
        int liked = Integer.parseInt(likes.getText().toString());
        click(row.findViewById(R.id.iv_like));
        waitUntil(() -> likes.getText().toString().equals(String.valueOf(liked + 1)));
        FirstLevelCommentEntity seeded = null;
        // Matches by prefix and keeps the last hit; the server copy is then checked for the liked
        // flag "1" and the raised count.
        for (FirstLevelCommentEntity c : serverComments("n1")) {
            if (c.getContent().startsWith("早起一杯温开水")) {
                seeded = c;
            }
        }
        assertEquals("1", seeded.getLikestate());
        assertEquals(liked + 1, (int) seeded.getLikenum());

        int replies = seeded.getReplynum();
        click(row.findViewById(R.id.tv_comment_reply));
        write("说得对");
        waitUntil(() -> "评论成功！".equals(toast()));
        // The row is looked up again because the list may rebind after a reply; its reply counter
        // must read one more than the server value taken before.
        assertEquals(String.valueOf(replies + 1), ((TextView) row(list, "早起一杯温开水").findViewById(R.id.reply_num)).getText().toString());

        click(row.findViewById(R.id.tv_comment_report));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Picking a reason in the report dialog sends the report; success is seen only through the
        // toast.
        click(text(root(reasons), "无端谩骂"));
        waitUntil(() -> "举报成功，感谢你的反馈".equals(toast()));

        // Tapping the reply area starts the replies page with the article id and this comment's
        // id, the same extras the replies tests build by hand.
        click(row(list, "早起一杯温开水").findViewById(R.id.reply_wrapper));
        Intent next = nextStarted();
        assertEquals(ReplyListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra("newsid"));
        assertEquals(seeded.getId(), next.getStringExtra("commentId"));
    }

    @Test
    public void loggedOutCommenterIsSentToLogin() {
        // With user info cleared, sending redirects to login, and the stored count for n2 must
        // stay the same.
        Injection.provideLocalDataSource().clearUserInfo();
        NewsActivity a = openArticle("n2");
        int before = serverComments("n2").size();
        click(a.findViewById(R.id.tv_temp));
        write("我也想去");
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(before, serverComments("n2").size());
    }

    /** The seeded comment on n1 that has two replies, the second one answering the first. */
    private static FirstLevelCommentEntity waterComment() {
        // Matches the full text, unlike the prefix match above, because this seeded content has an
        // exact known form.
        for (FirstLevelCommentEntity c : serverComments("n1")) {
            if (c.getContent().equals("早起一杯温开水，我坚持好几年了。")) {
                return c;
            }
        }
        // Failing here makes a changed seed show up clearly instead of as a later null.
        throw new AssertionError("seeded comment missing");
    }

    @Test
    public void repliesPageShowsThreadLikesAndAnswersAReply() {
        loginFresh();
        FirstLevelCommentEntity comment = waterComment();
        Intent intent = new Intent().setClassName("com.zs.duofu", ReplyListActivity.class.getName())
                .putExtra("newsid", "n1").putExtra("commentId", comment.getId());
        ReplyListActivity a = open(ReplyListActivity.class, intent);
        RecyclerView replies = a.findViewById(R.id.reply_list);
        shown(replies, "我也是，胃里舒服多了。");
        String firstAuthor = comment.getSub().get(0).getNickname();
        // A reply that answers another reply is prefixed as "回复 <author> : <text>", using the
        // first reply's author; exactly one such row is expected.
        assertEquals(1, withText(replies, "回复 " + firstAuthor + " : 对，还得注意别太烫。").size());
        assertEquals(comment.getContent(), ((TextView) a.findViewById(R.id.comment_content)).getText().toString());
        assertEquals(comment.getNickname(), ((TextView) a.findViewById(R.id.user_nickname)).getText().toString());
        assertEquals(String.valueOf(comment.getReplynum()), ((TextView) a.findViewById(R.id.reply_num)).getText().toString());

        TextView commentLikes = a.findViewById(R.id.like_num);
        // The comment's like counter sits inside its clickable parent, so the tap goes to the
        // parent.
        click((View) commentLikes.getParent());
        waitUntil(() -> commentLikes.getText().toString().equals(String.valueOf(comment.getLikenum() + 1)));
        assertEquals("1", waterComment().getLikestate());

        // Two getParent calls climb from the reply text to the reply row holding like_num and
        // like_icon.
        View reply = (View) shown(replies, "我也是").getParent().getParent();
        TextView replyLikes = reply.findViewById(R.id.like_num);
        int replyLiked = Integer.parseInt(replyLikes.getText().toString());
        click(reply.findViewById(R.id.like_icon));
        // The row is found again inside the condition because rebinding can replace the view the
        // earlier reference points to.
        waitUntil(() -> ((TextView) ((View) shown(replies, "我也是").getParent().getParent()).findViewById(R.id.like_num))
                .getText().toString().equals(String.valueOf(replyLiked + 1)));

        // Tapping a reply row addresses the editor to that reply's author, so the new reply shows
        // the same "回复" prefix.
        click((View) shown(replies, "我也是").getParent().getParent());
        write("谢谢提醒");
        shown(replies, "回复 " + firstAuthor + " : 谢谢提醒");
        assertEquals(comment.getReplynum() + 1, (int) waterComment().getReplynum());
    }

    @Test
    public void commentPagesFollowEachOtherAndRefreshStartsOver() {
        loginFresh();
        // Posts twelve top-level comments on n4 straight through the data source, with empty
        // comment and reply ids. At ten per page they split 10 + 2.
        for (int n = 1; n <= 12; n++) {
            CommentForm form = new CommentForm();
            form.setArticleid("n4");
            form.setCommentid("");
            form.setReplyid("");
            form.setContent("第" + n + "楼");
            Injection.provideNewsDataSource().comment(form).blockingFirst();
        }
        NewsActivity a = openArticle("n4");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // 第12楼 on the first page and 第1楼 only after loading more follow from newest-first order.
        shown(list, "第12楼");
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout refresh = a.findViewById(R.id.comments_refresh);
        assertTrue(refresh.autoLoadMore());
        settle(() -> list.getAdapter().getItemCount() > 10 && refresh.getState() == RefreshState.None);
        assertEquals(12, list.getAdapter().getItemCount());
        shown(list, "第1楼");
        // After the short second page, a further load-more is refused.
        assertFalse(refresh.autoLoadMore());

        click(a.findViewById(R.id.tv_temp));
        // Posting reloads from page one: the count drops back to 10, load-more is accepted again,
        // and the total then reaches 13.
        write("第13楼");
        shown(list, "第13楼");
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(refresh.autoLoadMore());
        settle(() -> list.getAdapter().getItemCount() == 13 && refresh.getState() == RefreshState.None);
    }

    @Test
    public void repliesPageLoadsMoreThanOnePage() {
        loginFresh();
        FirstLevelCommentEntity comment = serverComments("n2").stream().filter(c -> c.getContent().startsWith("周六一定去")).findFirst().get();
        // Tops the comment up to 12 replies, numbering after those it already has, so the pages
        // split 10 + 2 whatever the seed count is.
        for (int n = comment.getReplynum() + 1; n <= 12; n++) {
            CommentForm form = new CommentForm();
            form.setArticleid("n2");
            form.setCommentid(comment.getId());
            form.setContent("回帖" + n);
            Injection.provideNewsDataSource().comment(form).blockingFirst();
        }
        Intent intent = new Intent().setClassName("com.zs.duofu", ReplyListActivity.class.getName())
                .putExtra("newsid", "n2").putExtra("commentId", comment.getId());
        ReplyListActivity a = open(ReplyListActivity.class, intent);
        RecyclerView replies = a.findViewById(R.id.reply_list);
        // 回帖10 is the tenth reply and 回帖12 appears only after loading more, so replies are listed
        // oldest first, the reverse of comments.
        shown(replies, "回帖10");
        assertEquals(10, replies.getAdapter().getItemCount());
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        settle(() -> replies.getAdapter().getItemCount() == 12 && refresh.getState() == RefreshState.None);
        shown(replies, "回帖12");
        // All twelve are loaded, so no further page is accepted.
        assertFalse(refresh.autoLoadMore());
    }
}
