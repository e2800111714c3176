// Stand-in for MVPArms (com.jess.arms): GlobalConfigModule, whose Builder each ConfigModule.applyOptions receives.
package com.jess.arms.di.module;

public final class GlobalConfigModule {
    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }
    }
}
