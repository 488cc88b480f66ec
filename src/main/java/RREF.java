import java.util.Scanner;

class RREF
    {
       
       public static void main(String[] args)
        {
            main();
        }
       
       public static void main()
        {
            Scanner sn=new Scanner(System.in);
            
            System.out.print("\n enter no of rows = ");
            int r=sn.nextInt();
            
            System.out.print("\n enter no of columns = ");
            int c=sn.nextInt();
            
            double n[][] = new double[r][c];
            double m[][] = new double[r][c];
            int i,j;
            
            for(i=0;i<r;i++)
            {
                System.out.print("\n enter row "+(i+1)+" = ");
                for(j=0;j<c;j++)
                {
                    System.out.print("   ");
                    // Entries are read as integers but kept as doubles so the row factors below
                    // can be fractions.
                    n[i][j]=sn.nextInt();
                }
            }
            
            i=0;j=0;
            
            System.out.println("\n Your Matrix is --> \n");
            for(i=0;i<r;i++)
            {
                for(j=0;j<c;j++)
                    System.out.print("   "+n[i][j]);
                    
                System.out.println("");
            }
            
            
            i=0;j=0;
            
            // After this, m and n are one array, so every row operation also changes n.
            m=n;
            for(i=0;i<r;i++)
            {
                
                // the pivot row advances inside this loop, so stop once it passes the last row
                for(j=0;j<c && i<r;j++)
                {
                   
                    // A zero entry is never used as a divisor: the first row below with a nonzero entry
                    // in column j changes places with row i, and only when no row at or below i has one
                    // does the search move on to the next column.
                    for(int k=i+1;k<r && m[i][j]==0;k++)
                    {
                        if(m[k][j]!=0)
                        {
                            double t[]=m[i];
                            m[i]=m[k];
                            m[k]=t;
                        }
                    }
                    if(m[i][j]!=0)
                    {   
                        for(int k=i+1;k<r;k++)
                        {
                            // For example, pivot 4 with 2 below it gives fact 0.5, and row k minus
                            // half of row i has 0 in column j.
                            double fact=(m[k][j])/(m[i][j]);
                            System.out.print("\n fact = "+fact);
                            
                            for(int z=0;z<c;z++)
                            {
                                m[k][z]=m[k][z]-fact*(m[i][z]);
                                
                                // an entry that cancels out keeps only rounding error, which is taken as 0 so
                                // that it is never chosen as a pivot
                                if(Math.abs(m[k][z])<1e-9*Math.abs(fact*m[i][z]))
                                    m[k][z]=0;
                            }
                            
                            
                            System.out.println("\n Your Matrix after operation is --> \n");
                            for(int ii=0;ii<r;ii++)
                            {
                                for(int jj=0;jj<c;jj++)
                                    System.out.print("   "+m[ii][jj]);
                                    
                                System.out.println("");
                            }
                            
                        }
                        
                        i++;
                        
                    }
                }
                
                
            }
        
        
            
            System.out.println("\n your REF is done now !!! ");
            
            // Each nonzero row's leading entry is divided out to 1, then every other row has that
            // multiple of this row taken away which leaves 0 in the leading entry's column.
            for(i=0;i<r;i++)
            {
                for(j=0;j<c;j++)
                {
                    if(m[i][j]!=0)
                    {
                        double lead=m[i][j];
                        for(int z=j;z<c;z++)
                        {
                            m[i][z]=m[i][z]/lead;
                        }
                        
                        for(int k=0;k<r;k++)
                        {
                            if(k!=i)
                            {
                                double fact=m[k][j];
                                System.out.print("\n fact = "+fact);
                                
                                for(int z=0;z<c;z++)
                                {
                                    m[k][z]=m[k][z]-fact*(m[i][z]);
                                }
                                
                                
                                System.out.println("\n Your Matrix after operation is --> \n");
                                for(int ii=0;ii<r;ii++)
                                {
                                    for(int jj=0;jj<c;jj++)
                                        System.out.print("   "+m[ii][jj]);
                                        
                                    System.out.println("");
                                }
                            }
                        }
                        
                        break;
                    }
                }
            }
            
            System.out.println("\n your RREF is done now !!! ");
            
        
        
        }
    }
