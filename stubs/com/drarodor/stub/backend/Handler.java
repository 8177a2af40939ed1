package com.drarodor.stub.backend;

/**
 * Part of the hospital back-end stand-in (see BackendServer): answers one service code or path.
 * The returned object becomes the "data" of a {"code":"0"} reply; throw Refusal to answer a
 * failure. Never return null: the app's ResponseMapper can't pass a null data on.
 */
public interface Handler {

    Object handle(Request request);
}
