/*
 * Static helpers for the app's file work: folder paths, recursive delete, copy and move, writing
 * strings, bytes, streams and bitmaps to files, and reading files, raw resources and assets back
 * as text. Writers that take a path create any missing parent folders first. Apart from
 * appendToFile and the mode-taking write, they replace existing content. Some methods catch errors
 * and print them, returning false, an empty or partial string, or nothing. Others declare
 * IOException and let it reach the caller. The Context comes from AppUtils.getAppContext and
 * resources from ResUtils.getResource.
 */
package com.dalrelor.commonLib.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.format.Formatter;

import androidx.annotation.RawRes;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * 获得缓存目录
     * @return 缓存目录
     */
    public static String getCacheDir() {
        return AppUtils.getAppContext().getCacheDir().getPath();
    }

    public boolean isSdCardAvailable() {
        // True only when the external storage state is exactly MEDIA_MOUNTED, so a read-only mount
        // counts as unavailable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 重命名
     * @param path 目标的绝对路径
     * @param newName 新名称
     * @return 是否重命名成功
     */
    public static boolean rename(String path, String newName) {
        File f = new File(path);
        if (f.exists()) {
            // newName is resolved against the parent folder, so the item stays in the same
            // directory: /a/b.txt with newName c.txt becomes /a/c.txt. The result of renameTo is
            // passed through as is.
            return f.renameTo(new File(f.getParentFile(), newName));
        }
        return false;
    }

    public static boolean move(String src, String dest) {
        File f = new File(src);
        File des = new File(dest);
        // Steps short-circuit in order: the source must exist, then the destination's parent is
        // found or created, and only then is renameTo tried. A failure at any step returns false.
        return f.exists() && (des.getParentFile().exists() || des.getParentFile().mkdirs()) && f.renameTo(new File(dest));
    }


    public static boolean createFolder(String path, boolean isExistDelete) {
        // Only the folder part of path is created, because the text after the last separator is
        // dropped. For example, /a/b/ gives /a/b, while /a/b gives /a.
        String dir = getFolderName(path);
        // A null, empty or blank folder name returns false without touching the disk. This
        // includes a bare name with no separator.
        if (dir == null || dir.length() == 0 || dir.trim().length() == 0) {
            return false;
        }
        File f = new File(dir);
        if (f.exists()) {
            if (isExistDelete) {
                // With isExistDelete, the folder and all its contents are removed and then
                // recreated empty. The value returned is that of mkdirs.
                FileUtils.deleteFile(dir);
                return f.mkdirs();
            } else {
                return true;
            }
        } else return f.mkdirs();
    }

    /**
     * 删除文件
     * @param f 文件
     * @return 是否删除成功
     */
    public static boolean deleteFile(File f) {
        // A missing target returns false and a plain file is deleted directly. Anything else is
        // treated as a directory and emptied depth first.
        if (!f.exists()) return false;
        if (f.isFile()) return f.delete();
        String _path = f.getAbsolutePath();
        if (!_path.endsWith(File.separator)) {
            _path = _path + File.separator;
        }
        // java.io.File drops a trailing separator when it normalises a path, so this File names
        // the same directory as f.
        File path = new File(_path);
        if (!(path.exists() && path.isDirectory())) {
            return false;
        }
        File[] files = path.listFiles();
        boolean isFinish = true;
        // Each child goes through the String overload, which recurses back here. The loop returns
        // false at the first child that cannot be deleted, leaving the rest of the tree in place.
        for (int i = 0; i < files.length; i++) {
            isFinish = deleteFile(files[i].getAbsolutePath());
            if (!isFinish) {
                return false;
            }
        }
        if (!isFinish) {
            return false;
        }
        // The directory itself is deleted only after its children are gone, since File.delete
        // fails on a non-empty directory.
        return path.delete();
    }

    /**
     * 删除文件
     * @param file 文件路径
     * @return 是否删除成功
     */
    public static boolean deleteFile(String file) {
        return deleteFile(new File(file));
    }

    /**
     * 通过文件路径获得文件夹路径
     * @param filePath 文件路径
     * @return 文件夹路径
     */
    public static String getFolderName(String filePath) {
        // Null, empty and blank input is returned unchanged, so null in gives null out.
        if (filePath == null || filePath.length() == 0 || filePath.trim().length() == 0) {
            return filePath;
        }
        int filePosi = filePath.lastIndexOf(File.separator);
        // Returns everything before the last separator, or an empty string when there is none:
        // /data/x/a.txt gives /data/x, and a.txt gives an empty string.
        return (filePosi == -1) ? "" : filePath.substring(0, filePosi);
    }

    /**
     * 格式化文件长度。即bytes转换为byte,kb,Mb,Gb
     * @param size bytes
     * @return 转换单位后具有byte,kb,Mb,Gb单位的字符串
     */
    public static String formatFileSize(long size) {
        // The platform Formatter uses the app Context, so units and decimal marks follow the
        // device locale.
        return Formatter.formatFileSize(AppUtils.getAppContext(), size);

    }

    /**
     * 将stream转换为file
     * @param inputStream 文件输入流
     * @param out 输出的文件
     */
    public static void stream2File(InputStream inputStream, File out) {
        // Data is copied in 1 KB chunks with a flush after each one. Only the file stream is
        // closed, so inputStream stays open for the caller.
        byte[] b = new byte[1024];
        int len;
        try (FileOutputStream fileWriter = new FileOutputStream(out)) {
            while ((len = inputStream.read(b)) != -1) {
                fileWriter.write(b, 0, len);
                fileWriter.flush();
            }
        } catch (IOException e) {
            // Any IOException, such as a missing parent folder, is printed and swallowed. A
            // partial file may remain, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * 将bitmap保存成图片
     * @param bitmap bitmap
     * @param path 路径
     */
    public static void saveAsJPEG(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        // Missing parent folders are created first, because opening the FileOutputStream would
        // otherwise fail.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            //参数100:压缩100%,即图片的品质级别
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        }
    }

    /**
     * 将bitmap保存成图片
     * @param bitmap bitmap
     * @param path 路径
     */
    public static void saveAsPNG(Bitmap bitmap, String path) throws IOException {
        // This is the same as saveAsJPEG, but PNG is lossless, so Bitmap.compress ignores the
        // quality value of 100.
        File file = new File(path);
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            //参数100:压缩100%,即图片的品质级别
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
        }
    }

    /**
     * 描述：将String类型的stringData以<code>Mode.PRIVATE</code>模式写入fileName文件中.
     * @param fileName 文件名称
     * @param stringData 写入的内容
     */
    public static void write(String fileName, String stringData) {
        // fileName is a bare name in the app's private files directory, since openFileOutput
        // rejects names with path separators. MODE_PRIVATE replaces any previous content.
        try (FileOutputStream os = AppUtils.getAppContext().openFileOutput(fileName, Context.MODE_PRIVATE)) {
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            os.write(stringData.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：将byte[]类型的stringData以指定的mode模式写入fileName文件中.
     * @param fileName 文件名称
     * @param stringData 写入的内容
     * @param mode 模式
     */
    public static void write(String fileName, byte[] stringData, int mode) {
        // mode is passed straight to openFileOutput; for example, Context.MODE_APPEND adds to the
        // end instead of replacing.
        try (FileOutputStream os = AppUtils.getAppContext().openFileOutput(fileName, mode)) {
            os.write(stringData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 描述：将String类型的stringData以指定encode模式写入file文件中.
     * @param file 文件
     * @param stringData 写入的内容
     * @param encode 模式
     */
    public static void write(File file, String stringData, String encode) throws IOException {
        // encode must be a charset name the runtime knows. Otherwise OutputStreamWriter throws
        // UnsupportedEncodingException, which reaches the caller as an IOException.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // append=false, so any existing content is replaced.
        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false),
                encode))) {
            bufferedWriter.write(stringData);
        }
    }

    /**
     * 描述：将byte[]类型的stringData写入path文件中.
     * @param path 要是用的文件
     * @param stringData 写入的内容
     */
    public static void write(String path, byte[] stringData) throws IOException {
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(stringData);
            os.flush();
        }
    }

    /**
     * 将输入流写入文件
     * @param is 输入流
     * @param path 存放文件路径
     * @return 文件
     * @throws IOException 写入异常
     */
    public static File write(InputStream is, String path) throws IOException {
        File file = new File(path);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        byte[] buffer = new byte[4096];
        int len;
        OutputStream os = new FileOutputStream(file);
        try {
            // The loop ends on any read returning 0 or less; -1 marks the end of the stream.
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } finally {
            // Unlike stream2File, this closes the caller's input stream as well. Exceptions thrown
            // while closing are swallowed.
            try {
                is.close();
                os.close();
            } catch (IOException ignored) {
            }
        }
        // Returns the File built from path, so callers can use it without resolving the path
        // again.
        return file;
    }

    /**
     * 描述：以系统默认模式读取指定文件 fileName 的内容.
     * @param fileName 文件名称
     * @return 返回文件的内容
     */
    public static String readFileByLines(String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName),
                System.getProperty("file.encoding")))) {
            String tempLine;
            // readLine strips each line terminator and one \n is added per line. So \r\n endings
            // come back as \n, and a file without a final newline gains one: "a\r\nb" reads as
            // "a\nb\n".
            while ((tempLine = reader.readLine()) != null) {
                sb.append(tempLine);
                sb.append("\n");
            }
        } catch (IOException e) {
            // Errors are printed and the text read so far is returned. That is an empty string
            // when the file cannot be opened.
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 描述：以指定执行模式读取文件内容
     * @param fileName 文件名称
     * @param encode 编码格式
     * @return 文件内容
     */
    public static String readFileByLines(String fileName, String encode) {
        StringBuilder sb = new StringBuilder();
        // An unknown encode name throws UnsupportedEncodingException, which is caught below, so
        // the method returns an empty string.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), encode))) {
            String tempLine;
            while ((tempLine = reader.readLine()) != null) {
                sb.append(tempLine);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * 将内容保存到文件
     * @param fileName 文件名称
     * @param fileContent 文件内容
     * @throws IOException 保存过程中抛出的异常
     */
    public static void saveToFile(String fileName, String fileContent) throws IOException {
        saveToFile(fileName, fileContent, System.getProperty("file.encoding"));
    }

    public static void saveToFile(String fileName, String fileContent, String encode) throws IOException {
        File file = new File(fileName);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The file is opened with append=false, so this always replaces the file's content;
        // appendToFile adds to it instead.
        try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(file, false), encode))) {
            bw.write(fileContent);
        }
    }

    public static void saveToFile(String fileName, byte[] bytes) throws IOException {
        saveToFile(new File(fileName), bytes);
    }

    public static void saveToFile(File file, byte[] bytes) throws IOException {
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // Any existing file is replaced with exactly the given bytes.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(bytes);
            outputStream.flush();
        }
    }

    public static void appendToFile(String content, File file) throws IOException {
        // The text is encoded with the runtime's default charset, as in saveToFile(fileName,
        // content).
        appendToFile(content, file, System.getProperty("file.encoding"));
    }

    /**
     * Prints an object to a file. The file is created if it does not exist. The
     * text printed into the file is encoded as specified.
     * @param content The text to print to the file.
     * @param file The file to write the data into.
     * @param encode the encoding of the text.
     * @throws IOException if the content could not be written into the file.
     */
    public static void appendToFile(String content, File file,
                                    String encode) throws IOException {
        // writer stays null if creating the folders or opening the stream throws, so the finally
        // block closes only what was opened. Closing also flushes the buffered text into the file.
        BufferedWriter writer = null;
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Open the file in append mode
            writer = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(file, true), encode));
            // Print the content into the file
            writer.write(content);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Returns if a file exists.
     * @param fileName The filename of the file.
     * @return <code>true</code> if the file exists, <code>false</code> if not.
     */
    public static Boolean isExist(String fileName) {
        boolean exist = false;
        try {
            // A null fileName makes new File throw NullPointerException, which is caught and
            // reported as false.
            exist = isExist(new File(fileName));
        } catch (Exception ignored) {
        }
        return exist;
    }

    public static Boolean isExist(File file) {
        boolean exist = false;
        if (file == null) return false;
        try {
            // exists() may throw SecurityException, which is caught and reported as false.
            return file.exists();
        } catch (Exception ignored) {

        }
        return exist;
    }

    /**
     * 读取文件中的内容
     * @param path 文件路径
     * @param encode 编码格式
     * @return 文件内容
     */
    public static String read(String path, String encode) throws IOException {
        // The whole file is gathered in memory before decoding. A multi-byte character split
        // across two 1 KB reads therefore still decodes correctly.
        try (InputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            byte[] data = baos.toByteArray();
            // An unknown encode name throws UnsupportedEncodingException to the caller.
            return new String(data, encode);
        }
    }

    public static String readRawValue(@RawRes int resourceId) {
        String result = "";
        try {
            // The buffer is sized by available() and filled in one read, then decoded as UTF-8.
            // Any exception is printed and an empty string is returned.
            InputStream inputStream = ResUtils.getResource().openRawResource(resourceId);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            result = new String(buffer, StandardCharsets.UTF_8);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String readAssetsValue(String fileName) {
        String result = "";
        try {
            // fileName is a path relative to the assets folder; otherwise this works the same way
            // as readRawValue.
            InputStream inputStream = ResUtils.getResource().getAssets().open(fileName);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            result = new String(buffer, StandardCharsets.UTF_8);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static List<String> readAssetsListValue(String fileName) {
        List<String> result = new ArrayList<>();
        // Returns one entry per line with the terminators removed. A missing asset gives an empty
        // list, and a read error gives the lines read so far.
        try (InputStream inputStream = ResUtils.getResource().getAssets().open(fileName);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean copy(String src, String dest) {
        return copy(new File(src), new File(dest));
    }

    public static boolean copy(File src, File dest) {
        if (!src.exists()) return false;
        // Copying onto itself returns false. Paths are compared as written but ignoring case, so
        // /a/B.txt and /a/b.txt count as the same path.
        if (src.getPath().equalsIgnoreCase(dest.getPath())) return false;
        if (!dest.getParentFile().exists()) dest.getParentFile().mkdirs();
        try (FileChannel inputChannel = new FileInputStream(src).getChannel();
             FileChannel outputChannel = new FileOutputStream(dest).getChannel()) {
            // The whole source is transferred from position 0 to the destination, which is
            // truncated when opened. true means transferTo returned without an exception.
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
