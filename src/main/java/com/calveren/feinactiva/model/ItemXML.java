package com.calveren.feinactiva.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One offer of a feed: an item element inside the channel. The dc: and content: elements are
 * matched by their local names.
 */
@Root(name = "item", strict = false)
public class ItemXML {

    @Element(name = "title")
    public String title;

    @Element(name = "link")
    public String link;

    @Element(name = "description")
    public String description;

    @Element(name = "pubDate")
    public String pubDate;

    @Element(name = "date")
    public String dcdate;

    @Element(name = "creator")
    public String dccreator;

    @Element(name = "encoded")
    public String encoded;

    public ItemXML() {
    }

    public ItemXML(String title, String link, String description, String pubDate, String dcdate, String dccreator, String encoded) {
        this.title = title;
        this.link = link;
        this.description = description;
        this.pubDate = pubDate;
        this.dcdate = dcdate;
        this.dccreator = dccreator;
        this.encoded = encoded;
    }
}
