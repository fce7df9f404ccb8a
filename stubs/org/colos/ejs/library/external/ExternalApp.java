package org.colos.ejs.library.external;

/**
 * Plain stand-in for an EJS external application (such as Matlab): none is connected here.
 */
public interface ExternalApp {
}
