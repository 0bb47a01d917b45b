package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

/** Stand-in for NewPipe Extractor: the HTTP client the app supplies (NewPipe.init). */
public abstract class Downloader
{
    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
