/* Stand-in for Media3's ExoMediaDrm.ProvisionRequest. */
package j2;

public class r {
}
