package com.drarodor.ysz.home.ui.callback;

public interface EditCallback {
  void finishEditing();
}
