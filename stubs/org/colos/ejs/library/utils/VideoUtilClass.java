package org.colos.ejs.library.utils;

/**
 * Plain stand-in for the EJS video capture utility: there is no video capture here, so it does nothing.
 */
public class VideoUtilClass {
}
