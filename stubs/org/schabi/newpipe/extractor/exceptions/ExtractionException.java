package org.schabi.newpipe.extractor.exceptions;

/** Stand-in for NewPipe Extractor: the service's answer could not be had or read. */
public class ExtractionException extends Exception
{
    public ExtractionException(String message)
    {
        super(message);
    }

    public ExtractionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
