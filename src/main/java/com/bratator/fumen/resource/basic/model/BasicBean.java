package com.bratator.fumen.resource.basic.model;

/**
 * Base of every reply bean: the reply's "data" fills the subclass fields, code and msg fill
 * statusInfo (transient, so neither Gson nor serialization stores it).
 */
public class BasicBean {
    public transient StatusInfo statusInfo;
}
