// Replaces Realm's native engine (see Realm): holds the asset that seeds a new realm file.
package io.realm;

public class RealmConfiguration {
    final String assetFile;

    private RealmConfiguration(String assetFile) {
        this.assetFile = assetFile;
    }

    public static class Builder {
        private String assetFile;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(assetFile);
        }
    }
}
