package com.drarodor.ysz.home.ui.callback;

public interface EditCallback {
  void getFragmentManager2();
}
