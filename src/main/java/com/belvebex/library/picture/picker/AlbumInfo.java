/*
 * Holds an album's name and its pictures, in the order the loader added them.
 */
package com.belvebex.library.picture.picker;

import java.util.ArrayList;

/**
 * One album: a folder of pictures, or the lists of all and of recent pictures.
 */
class AlbumInfo {

    final String name;
    final ArrayList<PictureInfo> pictures = new ArrayList<>();

    AlbumInfo(String name) {
        this.name = name;
    }
}
