/*
 * Declares the one method through which a NoticeDetailFragment receives its injected dependencies.
 */
package vn.pelrevex.android.ui.account.notice.noticeDetail;

public interface NoticeDetailFragment_GeneratedInjector {
  void injectNoticeDetailFragment(NoticeDetailFragment noticeDetailFragment);
}
