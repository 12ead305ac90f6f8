package enums;

/** kotlin.enums.EnumEntries (an enum's entries as a list) under a made-up name (stubs/remap.txt maps it). */
public interface EnumEntriesList extends java.util.List {
}
