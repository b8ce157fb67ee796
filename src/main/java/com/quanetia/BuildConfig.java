package com.quanetia;

/**
 * Build values the code reads. Gradle would generate this class; the Maven build has it as source.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
