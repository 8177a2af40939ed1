package com.drarodor.ysz.home.ui.callback;

public interface UrlOpenListener {
	
	void openUrl(String url);

}
