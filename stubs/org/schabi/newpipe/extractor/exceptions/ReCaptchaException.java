package org.schabi.newpipe.extractor.exceptions;

/** Stand-in for NewPipe Extractor: the service asks for a captcha (rate limiting); url is the request's. */
public class ReCaptchaException extends ExtractionException
{
    private final String url;

    public ReCaptchaException(String message, String url)
    {
        super(message);
        this.url = url;
    }
}
