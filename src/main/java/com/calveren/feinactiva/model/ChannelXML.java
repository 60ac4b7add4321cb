/*
 * Maps an RSS channel element with Simple XML; non-strict, so unknown child elements are skipped,
 * while each annotated text element is required.
 */
package com.calveren.feinactiva.model;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "channel", strict = false)
public class ChannelXML {

    @Element(name = "title")
    private String title;

    @Element(name = "description")
    private String description;

    @Element(name = "date")
    private String date;

    @Element(name = "pubDate")
    private String pubDate;

    @Element(name = "link")
    private String link;

    /**
     * Inline: repeated item elements sit directly under channel, with no wrapper element.
     */
    @ElementList(inline = true, name = "item")
    public ArrayList<ItemXML> itemList = new ArrayList<>();

}
