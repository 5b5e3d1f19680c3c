/*
 * A Component that exposes a Params value through getParams.
 */
package o;

public interface ParamsProvider extends Component {
    Params getParams();
}
