/*
 * Fetches a resource named by a path, trying remote sources through UrlReader and the app's
 * packaged assets in an order set by the mode field, and can stage it as a cache file shown in a
 * WebView. Paths that already carry one of two built prefixes go only through UrlReader as given;
 * other paths are first rewritten by resolvePath into up to two candidate addresses. openReader,
 * readText and copyToTemp share this fallback order and swallow each failure, giving null or no
 * file. copyToTemp records tempPath, which hasTempFile, loadInWebView and deleteTempFile then
 * read, so it must run before them.
 */
package app.assets;

import A0.SecureText;

import assetloader.DirectoryPathHandler;
import assetloader.PathHandlerEntry;
import assetloader.WebAssetResolver;

import R.PathPair;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.s0_2;

import converters.UrlReader;

import hashing.Hasher;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Random;

/**  mode: 1: UrlReader and assets, 2: UrlReader only, 3: assets only */
public final class WebAssetSource {
    public final String path;
    /**
     * Set to 1 by the constructor but public, so callers may switch to 2 or 3 before reading; any
     * other value makes every read method return null or copy nothing.
     */
    public int mode;
    public final boolean isDebug;
    /**
     * Absolute path of the cache file chosen by copyToTemp; null before the first copy and after
     * deleteTempFile.
     */
    public String tempPath;
    public final Context context;

    public WebAssetSource(String collector, String path, boolean isDebug, Context context) {
        // A null or empty collector leaves path as given; otherwise path is the result of s0_2.l
        // over collector, a slash and path.
        if(collector==null || collector.isEmpty()) this.path = path;
        else{
            this.path = s0_2.l(collector, "/", path);
        }
        // Mode 1 tries both UrlReader and packaged assets.
        this.mode = 1;
        this.isDebug = isDebug;
        this.context = context;
    }

    /**
     * True when path starts with either of two prefixes built part by part from SecureText, the
     * second being the first with one extra part before its last three. A null path throws
     * NullPointerException.
     */
    public static boolean isAssetPath(String path) {
        SecureText prefix = SecureText.createAlternate();
        prefix.appendPart9();
        prefix.appendPart21();
        prefix.appendPart21();
        prefix.appendPart15();
        prefix.appendPart4();
        prefix.appendPart53();
        prefix.appendPart53();
        if (!path.startsWith(prefix.text)) {
            SecureText securePrefix = SecureText.createAlternate();
            securePrefix.appendPart9();
            securePrefix.appendPart21();
            securePrefix.appendPart21();
            securePrefix.appendPart15();
            securePrefix.appendPart19();
            securePrefix.appendPart4();
            securePrefix.appendPart53();
            securePrefix.appendPart53();
            if (!path.startsWith(securePrefix.text)) {
                return false;
            }
        }
        return true;
    }

    /**
     * tempPath is cleared once the delete is attempted, even if the delete returns false, so later
     * hasTempFile calls report false while the file may remain.
     */
    public final void deleteTempFile() {
        try {
            if (tempPath != null) {
                File file = new File(tempPath);
                if (file.exists()) file.delete();
                tempPath = null;
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Asset-style paths come back unchanged; any other path becomes an address built from a base
     * chosen by mode and a folder chosen by isDebug. The mode argument shadows the field: 2
     * selects the second base and every other value the first.
     */
    public final String resolvePath(int mode) {
        String resolved;
        resolved = path;
        if(!isAssetPath(path)){
            StringBuilder baseBuilder;
            SecureText base;
            if (mode != 2) {
                baseBuilder = new StringBuilder();
                base = SecureText.createDefault();
                base.appendPart9();
                base.appendPart21();
                base.appendPart21();
                base.appendPart15();
                base.appendPart19();
                base.appendPart4();
                base.appendPart53();
                base.appendPart53();
                base.appendPart6();
                base.appendPart10();
                base.appendPart11();
                base.appendPart5();
                base.appendPart19();
                base.appendPart3();
                base.appendPart12();
                base.appendPart5();
                base.appendPart24();
                base.appendPart21();
                base.appendPart18();
                base.appendPart3();
                base.appendPart5();
                base.appendPart19();
                base.appendPart53();
                base.appendPart6();
                base.appendPart21();
                base.appendPart15();
                base.appendPart53();
            } else {
                baseBuilder = new StringBuilder();
                base = SecureText.createDefault();
                base.appendPart9();
                base.appendPart21();
                base.appendPart21();
                base.appendPart15();
                base.appendPart19();
                base.appendPart4();
                base.appendPart53();
                base.appendPart53();
                base.appendPart6();
                base.appendPart10();
                base.appendPart11();
                base.appendPart5();
                base.appendPart19();
                base.appendPart3();
                base.appendPart51();
                base.appendPart13();
                base.appendPart12();
                base.appendPart18();
                base.appendPart14();
                base.appendPart10();
                base.appendPart12();
                base.appendPart21();
                base.appendPart18();
                base.appendPart3();
                base.appendPart5();
                base.appendPart19();
                base.appendPart53();
                base.appendPart6();
                base.appendPart21();
                base.appendPart15();
                base.appendPart53();
            }
            // The Hasher output for the chosen base text seeds urlBuilder, which then carries the
            // folder and path through the second hash call.
            String baseUrl = Hasher.hash(baseBuilder, base.text, "v12");
            StringBuilder urlBuilder = new StringBuilder().append(baseUrl);
            SecureText folder;
            // Debug and release builds use different folder segments; both get the same closing
            // part appended after the branch.
            if (isDebug) {
                folder = SecureText.createAlternate();
                folder.appendPart53();
                folder.appendPart12();
                folder.appendPart5();
                folder.text = folder.text + 'b';
                folder.appendPart22();
                folder.appendPart7();
            } else {
                folder = SecureText.createAlternate();
                folder.appendPart53();
                folder.text = folder.text + 'r';
                folder.appendPart5();
                folder.appendPart11();
                folder.appendPart5();
                folder.appendPart51();
                folder.appendPart19();
                folder.appendPart5();
            }
            folder.appendPart53();
            // resolved still holds the original path here, so the result combines base, folder and
            // that path.
            resolved = Hasher.hash(urlBuilder, folder.text, resolved);
        }
        return resolved;
    }

    /**
     * Sources are tried in order, each failure caught: UrlReader with resolvePath(1), then
     * resolvePath(2), then the context's assets. Mode 2 never reaches assets, and mode 3 never
     * calls UrlReader. Returns null when nothing opens. The caller closes the reader.
     */
    public final Reader openReader() {
        Reader reader;
        int mode;
        String path;

        mode = this.mode;
        path = this.path;
        // Asset-style paths never reach resolvePath or the packaged assets, so mode 3 returns null
        // for them.
        if(isAssetPath(path)) {
            if(mode == 1 || mode==2){
                try {
                    reader = UrlReader.toReader(path);
                    if(reader != null) return reader;
                } catch (Throwable ignore){}
            }
            return null;
        }
        else if(mode==1 || mode==2) {
            try {
                // A null reader is treated like a thrown failure and falls through to the next
                // source.
                reader = UrlReader.toReader(this.resolvePath(1));
                if(reader != null) return reader;
            } catch (Throwable ignore) {}
            try {
                reader = UrlReader.toReader(this.resolvePath(2));
                if(reader != null) return reader;
            } catch (Throwable ignored) {}
        }
        // This is reached only in mode 1 after both UrlReader attempts fail, or in mode 3
        // directly.
        if (mode == 1 || mode==3 ) {
            Context ctx =context;
            // A null context yields null rather than an exception.
            if(ctx!=null) {
                try {
                    // The raw path, not a resolved address, names the asset; the reader uses the
                    // platform default charset.
                    InputStream is = ctx.getAssets().open(path);
                    reader = new InputStreamReader(is);
                } catch (Throwable ignored) {
                    reader = null;
                }
            }
            else reader = null;

        } else reader = null;
        return reader;
    }

    /**
     * Follows the same source order as openReader but reads everything into a String. An empty
     * result from UrlReader counts as a failure and moves on, while an empty asset returns an
     * empty string.
     */
    public final String readText(){
        String data;
        int mode;
        String path;
        BufferedReader bufferedReader;
        InputStreamReader streamReader;
        InputStream is;
        StringBuilder sb;
        String line;
        boolean first;

        mode = this.mode;
        path = this.path;
        if(isAssetPath(path)) {
            if(mode == 1 || mode==2){
                try {
                    data = UrlReader.toText(path);
                    if(data != null && !data.isEmpty()) return data;
                } catch (Throwable ignore){}
            }
            return null;
        }
        else if(mode==1 || mode==2) {
            try {
                data = UrlReader.toText(this.resolvePath(1));
                if(data != null && !data.isEmpty()) return data;
            } catch (Throwable ignore) {}
            try {
                data = UrlReader.toText(this.resolvePath(2));
                if(data != null && !data.isEmpty()) return data;
            } catch (Throwable ignored) {}
        }
        if (mode != 1 && mode != 3) {
            return null;
        }

        // A null context throws on the next line and is caught by the outer handler, so the method
        // returns null.
        try {
            is = context.getAssets().open(path);
            try {
                streamReader = new InputStreamReader(is);
                try {
                    bufferedReader = new BufferedReader(streamReader);
                    try {

                        sb = new StringBuilder();
                        first = true;

                        // readLine drops line terminators and the first flag puts a newline only
                        // between lines, so lines a and b ending in CRLF and LF come back as a,
                        // newline, b, with no trailing newline.
                        while ((line = bufferedReader.readLine()) != null) {
                            if (!first) sb.append("\n");
                            sb.append(line);
                            first = false;
                        }
                        data = sb.toString();
                        // On success the buffered reader, stream reader and asset stream are
                        // closed in that order before data is returned.
                        bufferedReader.close();
                    } catch (Throwable th) {
                        try {
                            bufferedReader.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }

                    streamReader.close();
                    if (is != null) is.close();
                } catch (Throwable th) {
                    try {
                        streamReader.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }

                return data;
            } catch (Throwable th) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Throwable ignore) {}
        return null;
    }

    /**
     * A null tempPath makes the File constructor throw, which is caught, so this is false before
     * copyToTemp runs; a zero-length file also counts as absent.
     */
    public final boolean hasTempFile(){
        try{
            File file = new File(this.tempPath);
            return file.exists() && file.length() > 0;
        }catch (Throwable ignore){}
        return false;
    }

    /**
     * Serves the temp file's directory under /public/ through DirectoryPathHandler and loads the
     * file by name from a fixed https origin. Returns silently when tempPath is null, the file is
     * missing or it has no parent.
     */
    public final void loadInWebView(WebView webView){
        try {
            File file = new File(tempPath);
            if(!file.exists() || file.getParentFile() == null) return;
            Context ctx = this.context;
            ArrayList<PathPair> handlers = new ArrayList<>();
            handlers.add(new PathPair("/public/", new DirectoryPathHandler(ctx,file.getParentFile())));

            ArrayList<PathHandlerEntry> entries = new ArrayList<>();
            for (PathPair pair : handlers) {
                entries.add(new PathHandlerEntry((String) pair.prefix, (DirectoryPathHandler) pair.handler));
            }
            WebAssetResolver resolver = new WebAssetResolver(entries);

            // Replaces any client already set on this WebView, so all its requests now pass
            // through the resolver.
            webView.setWebViewClient(new AssetWebViewClient(resolver));

            WebSettings settings = webView.getSettings();
            // File and content access are switched off, so the page reaches the temp file only
            // through the intercepting client and its https address.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);

            webView.loadUrl("https://appassets.androidplatform.net/public/"+file.getName());
        } catch (Throwable ignored) {}
    }

    /**
     * Picks a fresh random name under the cache's temp directory, then copies the first source
     * that opens into it, in the same order as openReader. tempPath is set before any source is
     * tried, so it stays set even when nothing opens and no file is written.
     */
    public final void copyToTemp() {
        InputStream is;
        int mode;
        String path;
        BufferedInputStream bis;
        FileOutputStream fos;
        byte[] buffer;
        int read;

        Context ctx = context;
        // The context must be non-null: getCacheDir runs outside any try, so a null context throws
        // to the caller.
        File tempDir = new File(ctx.getCacheDir(), "temp");
        StringBuilder nameBuilder = new StringBuilder();
        Random random = new Random();
        StringBuilder randomPart = new StringBuilder(20);
        // Each of the 20 characters is drawn from the 52 ASCII letters; nextInt(52) yields 0 to
        // 51, so charAt stays in range.
        for (int i = 0; i < 20; i++) {
            randomPart.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(random.nextInt(52)));
        }
        nameBuilder.append(randomPart.toString());
        SecureText extension = SecureText.createAlternate();
        extension.appendPart3();
        extension.appendPart9();
        extension.appendPart21();
        extension.appendPart20();
        extension.appendPart11();
        File destFile = new File(tempDir, nameBuilder.append(extension.text).toString());
        // Each call replaces tempPath; a file from an earlier call stays on disk unless
        // deleteTempFile ran first.
        this.tempPath = destFile.getAbsolutePath();
        is = null;
        path = this.path;
        // Asset-style paths only try UrlReader with the path as given; packaged assets are tried
        // only for other paths.
        if(isAssetPath(path)){
            mode = this.mode;
            if(mode ==1 || mode==2){
                try {
                    is = UrlReader.toStream(path);
                } catch (Throwable ignore){}
            }
        }else {
            mode = this.mode;
            if(mode ==1 || mode==2){
                try {
                    is = UrlReader.toStream(this.resolvePath(1));
                } catch (Throwable ignore){}
                if(is==null){
                    try {
                        is = UrlReader.toStream(this.resolvePath(2));
                    } catch (Throwable ignored){}
                }
            }
            // Reached in mode 1 when both resolved addresses fail, and in mode 3 directly.
            if(is==null){
                mode = this.mode;
                if(mode ==1|| mode ==3){
                    try {
                        is = ctx.getAssets().open(path);
                    } catch (Throwable ignore){}
                }
            }
        }
        if(is!=null){
            fos = null;
            try {
                File parentFile = destFile.getParentFile();
                // The temp directory may not exist on first use, so it is created before the
                // output stream opens.
                if(parentFile != null && !parentFile.exists()) parentFile.mkdirs();
                bis = new BufferedInputStream(is);

                fos = new FileOutputStream(destFile);

                // Copies in 4096-byte chunks until read returns -1; closing the buffered stream
                // also closes the source stream it wraps.
                buffer = new byte[4096];
                while (true) {
                    read = bis.read(buffer);
                    if (read == -1) break;
                    fos.write(buffer, 0, read);
                }
                bis.close();

                fos.close();
            }catch (Throwable ignore){
                // A failed copy closes both streams and deletes the partial file, which
                // hasTempFile then reports as absent.
                try { is.close(); } catch (Throwable ignored){}
                try { if (fos != null) fos.close(); } catch (Throwable ignored){}
                destFile.delete();
            }
        }
    }
}
