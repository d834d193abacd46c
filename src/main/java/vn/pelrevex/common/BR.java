/*
 * Maps each bindable property name to a fixed integer id, so code can name a property by number
 * instead of by string.
 */
package vn.pelrevex.common;

public class BR {
  /**
   * The ids are unique and consecutive from 0 to 29, following the alphabetical order of the
   * names, so adding a name in sort order would shift every later id.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int hasItems = 2;

  public static final int hasLastLogins = 3;

  public static final int isBabel = 4;

  public static final int isCanEditPlate = 5;

  public static final int isCanEditSimNo = 6;

  public static final int isCanSendGov = 7;

  public static final int isDeparture = 8;

  public static final int isDestination = 9;

  public static final int isDisplayDeviceDetail = 10;

  public static final int isDisplayServiceDetail = 11;

  public static final int isEnoughInfo = 12;

  public static final int isHasServicePackage = 13;

  public static final int isHasSourceWallet = 14;

  public static final int isHasTargetWallet = 15;

  public static final int isLoading = 16;

  public static final int isNewDriver = 17;

  public static final int isSearch = 18;

  public static final int isSearching = 19;

  public static final int isSendGovEnable = 20;

  public static final int isShowCard = 21;

  public static final int isShowDevice = 22;

  public static final int isShowExtension = 23;

  public static final int isShowFee = 24;

  public static final int isStop = 25;

  public static final int longClickListener = 26;

  public static final int setLongClickListener = 27;

  public static final int showLoading = 28;

  public static final int viewModel = 29;
}
