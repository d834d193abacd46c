/*
 * Declares the one method through which a NoticeActivity receives its injected dependencies.
 */
package vn.pelrevex.android.ui.account.notice;

public interface NoticeActivity_GeneratedInjector {
  void injectNoticeActivity(NoticeActivity noticeActivity);
}
