// Stands in for com.google.android.libraries.places.api.model.Place of the Places SDK.
package com.google.android.libraries.places.api.model;

import java.io.Serializable;

/**
 * Serializable in this stub, unlike the Places SDK's Place, which is Parcelable; this stub's
 * Autocomplete and AutocompleteActivity pass it through an Intent with getSerializableExtra and a
 * Serializable extra to match.
 */
public final class Place implements Serializable {

    public enum Field {
        ID, NAME, ADDRESS_COMPONENTS
    }

    private final String id;
    private final String name;
    private final AddressComponents addressComponents;

    private Place(String id, String name, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.addressComponents = addressComponents;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public static final class Builder {
        private String id;
        private String name;
        private AddressComponents addressComponents;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Place build() {
            return new Place(id, name, addressComponents);
        }
    }
}
