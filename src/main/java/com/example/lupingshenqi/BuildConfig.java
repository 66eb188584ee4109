package com.example.lupingshenqi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
