// Stand-in for androidx.emoji2's MetadataRepo (compile only): m = the metadata list.
package androidx.emoji2.text;

public class MetadataRepo {

    public Object m;
}
