/*
 * Assigns a fixed int id to each of 78 names, from _all at 0 up to vm at 77, as public static
 * constants with no behaviour of their own. The same number-to-name pairs are written out again in
 * the InnerBrLookup table of DataBinderMapperImpl. A constant added, removed or renumbered here
 * therefore has to be matched there, or convertBrIdToString will return the wrong name or null.
 */
package com.prirevik.td;

/**
 * Ids run from 0 with no gaps, ordered by the case-sensitive character order of the name. For
 * example, mClick (46) comes before mainVm (47) because uppercase C sorts before lowercase a.
 * These are compile-time constants, so other classes copy the values into their own compiled code,
 * and renumbering means recompiling every user.
 */
public class BR {
  /**
   * _all takes 0 and sorts ahead of every other name because the underscore's code (95) is below
   * that of every lowercase letter that starts the other names.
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

  public static final int isLast = 40;

  public static final int isLineList = 41;

  public static final int isLiveChatShow = 42;

  public static final int isSelect = 43;

  public static final int isShowBubble = 44;

  public static final int isSquareListType = 45;

  public static final int mClick = 46;

  public static final int mainVm = 47;

  public static final int modle = 48;

  public static final int module = 49;

  public static final int module1 = 50;

  public static final int module2 = 51;

  public static final int next = 52;

  public static final int order = 53;

  public static final int orderClick = 54;

  public static final int pixDataBean = 55;

  public static final int placeholderModel = 56;

  public static final int play = 57;

  public static final int playContent = 58;

  public static final int point = 59;

  public static final int points = 60;

  public static final int position = 61;

  public static final int postCodeModule = 62;

  public static final int previous = 63;

  public static final int prize = 64;

  public static final int prizeList = 65;

  public static final int proxy = 66;

  public static final int rActive = 67;

  public static final int salebean = 68;

  public static final int shippingTips = 69;

  public static final int subTitle = 70;

  public static final int timer = 71;

  public static final int timerModule = 72;

  public static final int title = 73;

  public static final int titlebar = 74;

  public static final int todayFlag = 75;

  public static final int topRatedBean = 76;

  /**
   * At 77, vm is the highest id, which is why InnerBrLookup is sized for 78 entries.
   */
  public static final int vm = 77;
}
