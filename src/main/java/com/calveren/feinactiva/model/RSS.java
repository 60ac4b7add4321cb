package com.calveren.feinactiva.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Root of the response body that every RetrofitApi call deserializes into.
 */
@Root(name = "rss")
public class RSS {

    @Attribute(name = "version")
    private String version;

    /**
     * Required, so a feed without a channel element fails to deserialize. An RSS made in code, such
     * as a feed not downloaded yet, holds an empty channel.
     */
    @Element(name = "channel")
    public ChannelXML channel = new ChannelXML();

}
