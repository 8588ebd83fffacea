package com.pribezo.ksdk.util.storage;

/**
 * Kinds of files the app keeps, each in its own folder under the storage root.
 */
public enum StorageType {
    TYPE_IMAGE("image/");

    private final String storageDirectoryPath;

    StorageType(String storageDirectoryPath) {
        this.storageDirectoryPath = storageDirectoryPath;
    }

    public String getStoragePath() {
        return storageDirectoryPath;
    }
}
