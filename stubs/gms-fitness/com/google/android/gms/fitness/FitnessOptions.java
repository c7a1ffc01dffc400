// Stands in for com.google.android.gms.fitness.FitnessOptions of play-services-fitness.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    /** The step types are activity data, read and written under these scopes. */
    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_ACTIVITY_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";

    private final Set<Scope> scopes;

    private FitnessOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        public Builder addDataType(DataType dataType, int accessType) {
            // The data type is ignored and every type maps to an activity scope; the library takes
            // the scope from the data type.
            scopes.add(new Scope(accessType == ACCESS_WRITE ? SCOPE_ACTIVITY_WRITE : SCOPE_ACTIVITY_READ));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(scopes));
        }
    }
}
