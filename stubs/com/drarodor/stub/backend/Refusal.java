package com.drarodor.stub.backend;

/**
 * Part of the hospital back-end stand-in (see BackendServer): a refused request. The server
 * answers {"code": code, "message": message}; the app shows the message.
 */
public class Refusal extends RuntimeException {

    /**
     * The code of an ordinary refusal. It must stay numeric: ResponseData.getCode() reads it as an
     * int.
     */
    public static final String FAILED = "1";

    private static final long serialVersionUID = 1L;

    private final String code;

    public Refusal(String message) {
        this(FAILED, message);
    }

    public Refusal(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
