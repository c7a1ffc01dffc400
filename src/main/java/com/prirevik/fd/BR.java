/*
 * Fixed integer ids, one per name, numbered from 0 upward in the character order of the names.
 * Each value is the name's position in that order, so placing a new name shifts the id of every
 * name after it. Code should therefore refer to entries by constant, never by number.
 */
package com.prirevik.fd;

public class BR {
  /**
   * '_' sorts before every lower-case letter, so _all comes ahead of the other names and takes 0.
   */
  public static final int _all = 0;

  public static final int activityVm = 1;

  public static final int adapter = 2;

  public static final int adapterClick = 3;

  public static final int addClick = 4;

  public static final int addImageVisibility = 5;

  public static final int addNum = 6;

  public static final int animFlag = 7;

  public static final int bannerData = 8;

  /**
   * bannerData2 and bannerData3 come after bannerData because a longer name with the same start
   * sorts after the shorter one.
   */
  public static final int bannerData2 = 9;

  public static final int bannerData3 = 10;

  public static final int bannerInfo = 11;

  public static final int bean = 12;

  public static final int breathModule = 13;

  public static final int browseTime = 14;

  public static final int categorySoft = 15;

  public static final int checkoutVm = 16;

  public static final int clearClick = 17;

  public static final int click = 18;

  public static final int clickArea = 19;

  public static final int clickEvent = 20;

  public static final int cmOrInch = 21;

  public static final int counterModule = 22;

  public static final int couponBean = 23;

  public static final int couponTagFirst = 24;

  public static final int couponTagSecond = 25;

  public static final int couponTagThird = 26;

  public static final int couponTimer = 27;

  public static final int data = 28;

  public static final int dateBean = 29;

  public static final int event = 30;

  public static final int goods = 31;

  public static final int goodsBean = 32;

  public static final int hasFilterParams = 33;

  public static final int hotSellingBean = 34;

  public static final int imageUri = 35;

  public static final int img = 36;

  public static final int imgUrl = 37;

  public static final int isFromAty = 38;

  public static final int isHasActivityListBackground = 39;

  /**
   * isLast (40) comes before isLineList (41) because, at the first differing letter, 'a' sorts
   * before 'i'.
   */
  public static final int isLast = 40;

  public static final int isLineList = 41;

  public static final int isLiveChatShow = 42;

  public static final int isSelect = 43;

  public static final int isShowBubble = 44;

  public static final int isSort = 45;

  public static final int isSquareListType = 46;

  /**
   * Upper-case letters sort before lower-case ones, so mClick (47) comes before mainVm (48).
   */
  public static final int mClick = 47;

  public static final int mainVm = 48;

  /**
   * modle and module are distinct names, so they get separate ids, 49 and 50.
   */
  public static final int modle = 49;

  public static final int module = 50;

  public static final int module1 = 51;

  public static final int module2 = 52;

  public static final int next = 53;

  public static final int order = 54;

  public static final int orderClick = 55;

  public static final int pixDataBean = 56;

  public static final int placeholderModel = 57;

  public static final int play = 58;

  public static final int playContent = 59;

  public static final int point = 60;

  public static final int points = 61;

  public static final int position = 62;

  public static final int postCodeModule = 63;

  public static final int previous = 64;

  public static final int prize = 65;

  public static final int prizeList = 66;

  public static final int proxy = 67;

  public static final int rActive = 68;

  public static final int salebean = 69;

  public static final int shippingTips = 70;

  public static final int subTitle = 71;

  public static final int timer = 72;

  public static final int timerModule = 73;

  public static final int title = 74;

  public static final int titlebar = 75;

  public static final int todayFlag = 76;

  public static final int topRatedBean = 77;

  /**
   * vm is the last name in the order and holds the highest id, 78, so there are 79 ids in all,
   * from 0 to 78.
   */
  public static final int vm = 78;
}
