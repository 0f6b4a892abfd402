/*
 * Wraps a list of Chapter objects and stores the list reference exactly as it is passed to the
 * setter.
 */
package model;

import java.util.List;

import reponse.Chapter;

public class ChapterList {

  List<Chapter> mChapters;

  public List<Chapter> getChapters() {
    return mChapters;
  }

  public void setChapters(List<Chapter> chapters) {
    mChapters = chapters;
  }
}
