/*
 * Java front end to a native library that works on filesystem images: init takes a private and a
 * common image path with a mode, then native methods look up, add, modify and remove files and
 * directories, unpack and pack the image, and close it. Inode holds one metadata record as eleven
 * little-endian 32-bit ints, turned into bytes by toBytes and read back by fromBytes. The native
 * methods report their outcome as a boolean.
 */
package com.galtator.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class VMKrnFilesystem {

    public static final int MODE_NONE = 0;
    public static final int MODE_FILE = 1;
    public static final int MODE_DIR = 2;

    /**
     * Field order here is the byte order used by toBytes and fromBytes; adding or reordering a
     * field requires changing both methods the same way.
     */
    public static class Inode {
        private int mode;
        private int owner;
        private int group;
        private int linkCount;
        private int createTime;
        private int modifyTime;
        private int accessTime;
        private int dataSize;
        private int dataOffset;
        private int reserved;
        private int xattrSize;

        @Override
        public String toString() {
            return "Inode{" +
                    "mode=" + mode +
                    ", owner=" + owner +
                    ", group=" + group +
                    ", linkCount=" + linkCount +
                    ", createTime=" + createTime +
                    ", modifyTime=" + modifyTime +
                    ", accessTime=" + accessTime +
                    ", dataSize=" + dataSize +
                    ", dataOffset=" + dataOffset +
                    "" + reserved +
                    ", xattrSize=" + xattrSize +
                    '}';
        }

        public int getAccessTime() {
            return accessTime;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getDataSize() {
            return dataSize;
        }

        public byte[] toBytes() {
            // The buffer has room for 1024 bytes but only 11 ints are written, so after flip the
            // limit is 44 and the returned array is 44 bytes long.
            ByteBuffer buffer = ByteBuffer.allocate(1024);
            ((Buffer) buffer).clear();
            // The byte order must be set before the puts; with it, mode 1 is written as the bytes
            // 01 00 00 00.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(mode);
            buffer.putInt(owner);
            buffer.putInt(group);
            buffer.putInt(linkCount);
            buffer.putInt(createTime);
            buffer.putInt(modifyTime);
            buffer.putInt(accessTime);
            buffer.putInt(dataSize);
            buffer.putInt(dataOffset);
            buffer.putInt(reserved);
            buffer.putInt(xattrSize);
            ((Buffer) buffer).flip();
            byte[] data = new byte[buffer.limit()];
            buffer.get(data);
            return data;
        }

        public void fromBytes(byte[] data) {
            // The array must hold at least 44 bytes. Extra bytes are ignored, and a shorter array
            // throws BufferUnderflowException after the fields already read have been assigned,
            // leaving the Inode partly updated.
            ByteBuffer buffer = ByteBuffer.wrap(data);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            mode = buffer.getInt();
            owner = buffer.getInt();
            group = buffer.getInt();
            linkCount = buffer.getInt();
            createTime = buffer.getInt();
            modifyTime = buffer.getInt();
            accessTime = buffer.getInt();
            dataSize = buffer.getInt();
            dataOffset = buffer.getInt();
            reserved = buffer.getInt();
            xattrSize = buffer.getInt();
        }

        public int getReserved() {
            return reserved;
        }

        public int getGroup() {
            return group;
        }

        public int getLinkCount() {
            return linkCount;
        }

        public int getXattrSize() {
            return xattrSize;
        }

        public int getOwner() {
            return owner;
        }

        public int getDataOffset() {
            return dataOffset;
        }

        public int getModifyTime() {
            return modifyTime;
        }

        public int getMode() {
            return mode;
        }
    }

    static {
        // The library loads once when the class is initialized, before any native method on any
        // instance can run.
        System.loadLibrary("");
    }

    public native boolean init(String private_image_path, String common_image_path, int mode);

    public native void close();

    public native boolean getInodeByPath(String path, byte[] buffer);

    public native boolean addFile(String inpath, String outpath, byte[] buffer);

    public native boolean addDir(String inpath, String outpath, byte[] buffer);

    public native boolean rmDir(String outpath);

    public native boolean rmFile(String outpath);

    public native boolean modFile(String inpath, String outpath, byte[] buffer);

    public native boolean modDir(String inpath, String outpath, byte[] buffer);


    public native boolean unpack();

    public native boolean pack();

    public native boolean walkDirForInstallPlugin(String pkg);

}
