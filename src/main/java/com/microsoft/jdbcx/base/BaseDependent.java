package com.microsoft.jdbcx.base;

/**
 * An object a connection handle hands out and closes together with itself: a statement, result
 * set or metadata wrapper.
 */
public interface BaseDependent
{
    /**
     * Detaches the wrapper from its real object; later calls report the closed exception.
     */
    void doClose();

    /**
     * The driver object this wrapper forwards to; null once closed.
     */
    Object realObject();
}
