// Stand-in for the image loader's (Glide, served only as an AAR) transition type; loads pass none.
package m0;

public interface d_2 {
}
