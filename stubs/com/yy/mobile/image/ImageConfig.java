package com.yy.mobile.image;

/**
 * Stand-in for the image SDK's load options (size, quality) of an image.
 */
public class ImageConfig {
}
