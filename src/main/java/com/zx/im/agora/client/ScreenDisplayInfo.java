/*
 * Holds a screen's pixel width, height and orientation plus a peer id as plain mutable fields.
 * EventEncoder divides height by width to get the ratios it uses.
 */
package com.zx.im.agora.client;

public class ScreenDisplayInfo
{
	private static final String TAG = "ScreenDisplayInfo";

	/**
	 * The only constructor always overwrites these three defaults; only peerId keeps its
	 * initializer until setPeerId is called.
	 */
	private int displayWidth = 720;
	private int displayHeight = 1280;
	private int orientation = 0;
	private String peerId = "";


	public ScreenDisplayInfo(int displayWidth, int displayHeight, int orientation)
    {
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		this.orientation = orientation;
	}

	public int getDisplayWidth()
	{
		return displayWidth;
	}

	public int getDisplayHeight()
	{
		return displayHeight;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public void setDisplayWidth(int displayWidth)
	{
		this.displayWidth = displayWidth;
	}

	public void setDisplayHeight(int displayHeight)
	{
		this.displayHeight = displayHeight;
	}

	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}

	public String getPeerId()
	{
		return peerId;
	}

	public void setPeerId(String peerId)
	{
		this.peerId = peerId;
	}

}
