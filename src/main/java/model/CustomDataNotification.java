/*
 * Holds six string values of a notification payload under their JSON keys. Each starts as an empty
 * string, so a key missing from the JSON leaves "" instead of null.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomDataNotification{
  @Expose
  @SerializedName("book_id")
  public String book_id = "";

  @Expose
  @SerializedName("book_name")
  public String book_name = "";

  @Expose
  @SerializedName("user_id")
  public String user_id = "";


  @Expose
  @SerializedName("sender")
  public String sender = "";

  @Expose
  @SerializedName("review")
  public String review = "";

  @Expose
  @SerializedName("overall_star")
  public String overall_star = "";

}
