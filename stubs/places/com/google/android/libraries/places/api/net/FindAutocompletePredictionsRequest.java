// Stand-in for the Places SDK's prediction request (see stubs/places/.../api/Places.java): the typed
// text. The types filter the app sets, "(cities)", is all the stand-in's table holds, so it is not kept.
package com.google.android.libraries.places.api.net;

import java.util.List;

public final class FindAutocompletePredictionsRequest {
    private final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {
        private String query = "";

        public Builder setQuery(String query) {
            this.query = query == null ? "" : query;
            return this;
        }

        public Builder setTypesFilter(List<String> typesFilter) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
