/*
 * Plain holder with package-private fields; callers outside the package read only header and
 * imageFile, through getTitle and getImage.
 */
package com.zenmefen.physics.formula.utils;

/**
 * One row of dataparts, filled by DataRepository.getDataParts. The header is the part's title and
 * imageFile names its picture in the assets folder.
 */
public class ChildFormulaItem {
    String id;
    String dataId;
    String subHeader;
    String header;
    String mainCategory;
    String content;
    String imageFile;
    String refId;
    String folder;
    String fav;

    public String getTitle() {
        return header;
    }

    public String getImage() {
        return imageFile;
    }
}
