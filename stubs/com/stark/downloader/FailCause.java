// Stand-in for the maker's downloader (com.stark.downloader, not served): why a download failed.
package com.stark.downloader;

public enum FailCause {
    /** No answer, or an answer other than 200. */
    NETWORK,
    /** The file could not be written. */
    STORAGE
}
