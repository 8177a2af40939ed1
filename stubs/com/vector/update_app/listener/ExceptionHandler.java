// Stand-in for the WVector AppUpdate library (com.vector.update_app), which Maven Central does not serve:
// receives what goes wrong while checking or downloading.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
