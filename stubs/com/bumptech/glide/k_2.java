// Stand-in for Glide's Registry (shrunk name).
package com.bumptech.glide;

public class k_2 extends Registry {
}
