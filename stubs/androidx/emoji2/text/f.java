// Stand-in for androidx.emoji2's obfuscated EmojiCompat helper (compile only): a = config, c = metadata repo.
package androidx.emoji2.text;

public class f {

    public Object a;
    public MetadataRepo c;
}
