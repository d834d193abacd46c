/*
 * Declares the hook through which a NoticeListFragment receives its injected dependencies.
 */
package vn.pelrevex.android.ui.account.notice.noticeList;

public interface NoticeListFragment_GeneratedInjector {
  void injectNoticeListFragment(NoticeListFragment noticeListFragment);
}
