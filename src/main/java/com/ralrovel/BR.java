/*
 * Holds integer ids for the data-binding variables the layouts use. _all is 0, and the others run
 * from 1 to 31 sorted by name, capitalised names first. The Annualgoal id is the variable that
 * AnnualGoalActivity fills through binding.setAnnualgoal.
 */
package com.ralrovel;

public class BR {
  /**
   * In the data-binding library, an id of 0 in a change notice means every bound property changed.
   */
  public static final int _all = 0;

  public static final int Annualgoal = 1;

  public static final int Forgotpass = 2;

  public static final int Login = 3;

  public static final int Mobile = 4;

  public static final int Otp = 5;

  public static final int activity = 6;

  public static final int address = 7;

  public static final int bookdetail = 8;

  public static final int booklist = 9;

  public static final int booklistened = 10;

  public static final int bookmark = 11;

  public static final int bookmodel = 12;

  public static final int chapter = 13;

  public static final int countryCode = 14;

  public static final int email = 15;

  public static final int fav = 16;

  public static final int firstName = 17;

  public static final int fragment = 18;

  public static final int itemClickListener = 19;

  public static final int lang = 20;

  public static final int lastName = 21;

  public static final int model = 22;

  public static final int mymodel = 23;

  public static final int notification = 24;

  public static final int position = 25;

  public static final int selected = 26;

  public static final int signup = 27;

  public static final int sleepTimer = 28;

  public static final int speedTimer = 29;

  public static final int timerText = 30;

  public static final int userprofile = 31;
}
