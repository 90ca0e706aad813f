package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class FeatureComponentSixthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.FeatureComponent component;

    @Override
    public Object a()
    {
        return component.new SixthFragmentFactory(null);
    }

    public FeatureComponentSixthFragmentProvider(AppComponentImpl.FeatureComponent component)
    {
        this.component = component;
    }
}
